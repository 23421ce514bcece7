// Stand-in: media3-common's subtitle cues (the text the player reports through Player.Listener.onCues).
package androidx.media3.common.text

class Cue(@JvmField val text: CharSequence?)

class CueGroup(@JvmField val cues: List<Cue>, @JvmField val presentationTimeUs: Long)
