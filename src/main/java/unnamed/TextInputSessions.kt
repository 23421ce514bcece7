package unnamed

import androidx.compose.ui.platform.PlatformTextInputSessionScope

/**
 * Opens a platform text input session for an attached view node. Both functions are typed Nothing,
 * so they can only end by throwing.
 */
internal object TextInputSessions {
    val defaultInputSpec = StaticLocalKey(LocalDefaults.EMPTY)

    suspend fun establishTextInputSession(modifierNode: ViewNode, block: suspend PlatformTextInputSessionScope.() -> Nothing): Nothing {
        check(modifierNode.node.isAttached) { "establishTextInputSession called from an unattached node" }
        val textContext = modifierNode.requireWindow()
        // A session starts only when no spec is registered under defaultInputSpec. If one is
        // registered, the call reaches the unsupported-session error.
        if (modifierNode.owner().localMap.findSpec(defaultInputSpec) == null) {
            startTextInput(textContext, block)
        }
        TextInputFailures.unsupportedSession()
    }

    suspend fun startTextInput(textContext: TextContext, block: suspend PlatformTextInputSessionScope.() -> Nothing): Nothing =
        textContext.startSession(block)
}
