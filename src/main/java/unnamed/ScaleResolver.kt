package unnamed

/** The UI scale for the themed container's size: its width over the 960 dp design width. */
object ScaleResolver {
    @JvmStatic
    fun resolve(scope: ContentScope): Dimens = Dimens(scope.maxWidth.value / 960f)
}
