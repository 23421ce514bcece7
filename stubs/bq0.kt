// Stand-in: Compose's FocusRequester under its minified name bq0 (a final class: Kotlin joins the
// names; Java declares FocusRequester).
package unnamed

typealias bq0 = androidx.compose.ui.focus.FocusRequester
