/*
 * Program entry point whose main method does nothing when run.
 */
package main;

public class SendFileEmail {
	public static void main(String[] args) {
	}
}
