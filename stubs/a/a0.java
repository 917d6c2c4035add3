// Stand-in for obfuscated outside code: an annotation (non-null marker).
package a;

public @interface a0 {
}
