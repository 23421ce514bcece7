package unnamed

suspend fun connectAfterDelay(connect: ItemState) {
            // cancelling during these 2 s skips the click.
            kotlinx.coroutines.delay(2_000)
            connect.clickHandler.invoke()
}
