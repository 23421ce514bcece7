// Stand-in: Guava's Splitter as DelimitedStringIterator reads it: the matcher of its delimiter.
package unnamed;

public final class TextSplitter {
    public final Object delimiter;

    public TextSplitter(CharPredicate delimiter) {
        this.delimiter = delimiter;
    }
}
