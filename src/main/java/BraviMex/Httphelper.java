/*
 * Declares an empty class with no fields, methods or constructors beyond the default.
 */
package BraviMex;

public class Httphelper {
}
