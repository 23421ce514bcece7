// Stand-in: foundation's size Direction (minified).
package unnamed;

public enum tb0 { Vertical, Horizontal, Both }
