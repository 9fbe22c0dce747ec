package message;

/**
 * A message written by ProtobufEncoder with the encoder registered for this class.
 */
public class ProtoMessage {
}
