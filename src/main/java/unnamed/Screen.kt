package unnamed

/** The root's destinations. */
enum class Screen { LOGIN, SPLASH, HOME }
