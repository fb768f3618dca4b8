/*
 * Checked exception carrying only a message, with no cause attached.
 */
package BraviMex;

public class DependentServiceException extends Exception {
    public DependentServiceException(String message) {
        super(message);
    }
}
