// Stand-in: protobuf's InvalidProtocolBufferException under the name Bytes catches; it is the
// real one from protobuf-javalite.
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public class ParseError extends InvalidProtocolBufferException {
    public ParseError(String message) {
        super(message);
    }
}
