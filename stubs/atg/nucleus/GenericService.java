// Stand-in for the host platform's (Nucleus) GenericService, which can't be had here: only the
// logging members that CyberSourceConnection calls. Both kinds of logging are on.
package atg.nucleus;

/**
 * Base class of a Nucleus component. Errors go to standard error and info
 * to standard output, each line naming its level.
 **/

public class GenericService {

  /**
   * Tells whether error messages are logged.
   *
   * @return always true
   */
  public boolean isLoggingError() {
    return true;
  } // end of isLoggingError()

  /**
   * Logs an error message to standard error.
   *
   * @param pMessage the message to log
   */
  public void logError(String pMessage) {
    System.err.println("**** Error\t" + this + "\t" + pMessage);
  } // end of logError()

  /**
   * Tells whether info messages are logged.
   *
   * @return always true
   */
  public boolean isLoggingInfo() {
    return true;
  } // end of isLoggingInfo()

  /**
   * Logs an info message to standard output.
   *
   * @param pMessage the message to log
   */
  public void logInfo(String pMessage) {
    System.out.println("**** Info\t" + this + "\t" + pMessage);
  } // end of logInfo()

} // end of class GenericService
