// Stand-in for obfuscated outside code: the listener that receives a load's result and error.
package x5;

public interface a_2 {
    void onResult(Object result, Throwable error);
}
