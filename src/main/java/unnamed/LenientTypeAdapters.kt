package unnamed

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** Xtream sends numbers as numbers, quoted strings, "" or null: all read as Int, blank as 0. */
object IntTypeAdapter : TypeAdapter<Int>() {
    override fun write(out: JsonWriter, value: Int?) { out.value(value) }

    override fun read(reader: JsonReader): Int? = when (reader.peek()) {
        JsonToken.NULL -> { reader.nextNull(); null }
        JsonToken.BOOLEAN -> if (reader.nextBoolean()) 1 else 0
        else -> reader.nextString().trim().let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() ?: 0 }
    }
}

/** Strings may come as numbers or booleans; they are read as their text. */
object StringTypeAdapter : TypeAdapter<String>() {
    override fun write(out: JsonWriter, value: String?) { out.value(value) }

    override fun read(reader: JsonReader): String? = when (reader.peek()) {
        JsonToken.NULL -> { reader.nextNull(); null }
        JsonToken.BOOLEAN -> reader.nextBoolean().toString()
        else -> reader.nextString()
    }
}
