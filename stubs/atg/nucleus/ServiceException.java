// Stand-in for the host platform's (Nucleus) ServiceException, which can't be had here.
package atg.nucleus;

/**
 * Thrown when a component's service fails to start.
 **/

public class ServiceException extends Exception {

  /**
   * Creates the exception with a message.
   *
   * @param pMessage the message
   */
  public ServiceException(String pMessage) {
    super(pMessage);
  } // end of ServiceException()

} // end of class ServiceException
