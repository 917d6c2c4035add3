// Stand-in for obfuscated outside code: an action.
package a6;

public interface f {
    void call();
}
