// Stand-in for the ICS client SDK's ICSException, which is not served by Maven Central.
package com.cybersource.ics.base.exception;

/**
 * Thrown when an ICS request or offer cannot be made.
 **/

public class ICSException extends Exception {
} // end of class ICSException
