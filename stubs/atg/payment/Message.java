// Stand-in for the host platform's atg.payment.Message, which can't be had here: reads the named
// resource bundle and formats its patterns with java.text.MessageFormat.
package atg.payment;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Gives the messages of one resource bundle, plain or formatted.
 **/

public class Message {

  /**
   * The resource bundle that the messages are read from.
   **/
  private ResourceBundle mBundle;

  /**
   * Loads the named resource bundle.
   *
   * @param pBundleName the base name of the resource bundle
   */
  public Message(String pBundleName) {
    mBundle = ResourceBundle.getBundle(pBundleName);
  } // end of Message()

  /**
   * Gets the text for a key, unformatted.
   *
   * @param pKey the key of the message
   * @return the text of the message
   */
  public String getString(String pKey) {
    return mBundle.getString(pKey);
  } // end of getString()

  /**
   * Gets the text for a key with the arguments put into its pattern.
   *
   * @param pKey the key of the message
   * @param pArgs the arguments for the pattern
   * @return the formatted message
   */
  public String format(String pKey, Object... pArgs) {
    return MessageFormat.format(getString(pKey), pArgs);
  } // end of format()

} // end of class Message
