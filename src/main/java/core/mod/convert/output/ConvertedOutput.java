package core.mod.convert.output;

/**
 * What a bridge.Converter hands to a bridge.Receiver.
 */
public class ConvertedOutput {
}
