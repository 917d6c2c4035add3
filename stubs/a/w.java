// Stand-in for obfuscated outside code: an annotation (layout resource marker).
package a;

public @interface w {
}
