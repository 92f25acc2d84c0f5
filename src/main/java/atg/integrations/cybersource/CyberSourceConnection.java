package atg.integrations.cybersource;

import atg.nucleus.GenericService;
import atg.nucleus.ServiceException;
import atg.payment.Message;

import com.cybersource.ics.base.exception.ICSException;
import com.cybersource.ics.base.message.ICSReply;
import com.cybersource.ics.client.ICSClient;
import com.cybersource.ics.client.message.ICSClientOffer;
import com.cybersource.ics.client.message.ICSClientRequest;

import java.io.FileInputStream;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.Properties;

/**
 * This is basically a wrapper for the ICSClient object that is provided with
 * CyberSourceIntegration
 **/

public class CyberSourceConnection extends atg.nucleus.GenericService {
  // -------------------------------------
  // /// static variable declarations
  // -------------------------------------

  // ---------------------------------------------------------------------------
  // \\\ Class Variable: CLASS_VERSION
  // \\\ Type: String
  // \\\ Description: CLASS_VERSION is used to hold the class version number
  /**
   * The source control revision of this class.
   **/
  //
  public static String CLASS_VERSION =
      "$Id: //product/DCS/version/10.0.3/Java/atg/integrations/cybersource/CyberSourceConnection.java#2 $$Change: 651448 $";

  // ---------------------------------------------------------------------------
  // \\\ Class Variable: RESOURCE_BUNDLE
  // \\\ Type: String
  // \\\ Description: RESOURCE_BUNDLE is used to hold the class's resource
  // bundle
  /**
   * This field represents the resource bundle that is used to access message
   * resources for this class.
   *
   * If you are running in a locale other than "us", you will need to create a
   * new MessageResource_XX.properties file in the /atg/integrations/cybersource
   * directory and add the appropriate messages for the locale. "XX" represents
   * the locale identification string for the new locale.
   **/
  //
  public static final String mResourceBundle =
      "atg.integrations.cybersource.MessageResource";

  // ---------------------------------------------------------------------------
  // \\\ Class Variable: mIsInitialized
  // \\\ Type: boolean
  // \\\ Description: Was Init successful?
  /**
   * This field is a boolean value that indicates whether or not the
   * doStartService method of the component was executed successfully. The
   * default value is false.
   **/
  //
  private boolean isInitialized;

  /**
   * Indicates whether or not we are intialized
   *
   * @return a <code>boolean</code> value
   */
  public boolean getInitialized() {
    return isInitialized;
  }

  // ---------------------------------------------------------------------------
  // \\\ Class Variable: mMsg
  // \\\ Type: atg.payment.Message
  // \\\ Description: A static instance of the MessageResource for logging
  // service level messages.
  // @see atg.payment.Message
  /**
   * This is a static instance of a Message object which represents the logs
   * that are to be produced when certain actions occur in this component
   *
   * @see atg.payment.Message
   **/
  //
  public static Message msg = new Message(mResourceBundle);

  // -------------------------------------
  // /// property variable declarations
  // -------------------------------------

  // ---------------------------------------------------------------------------
  // \\\ Java Variable: mCsConfigFile
  // \\\ Java Type: String
  // \\\ Variable Type: property
  // \\\ Default Value: null
  /**
   * This field is the file path of the CyberSource configuration file. This
   * CS config file contains some configuration attributes for talking to
   * CyberSource.
   **/
  //
  public String mCsConfigFile = null;

  /**
   * Set the CS config file
   *
   * @param pCsConfigFile a String value
   */
  public void setCsConfigFile(String pCsConfigFile) {
    mCsConfigFile = pCsConfigFile;
  }

  /**
   * Get the CS config file
   *
   * @return a String value
   */
  public String getCsConfigFile() {
    return mCsConfigFile;
  }

  // ---------------------------------------------------------------------------
  // \\\ Java Variable: mMerchantId
  // \\\ Java Type: String
  // \\\ Variable Type: property
  // \\\ Default Value: null
  /**
   * This field contains the merchant id, read from the config file when the
   * service starts. It is read only.
   **/
  //
  String mMerchantId = null;

  /**
   * Get the merchant id
   *
   * @return a (possibly null) String
   */
  public String getMerchantId() {
    return mMerchantId;
  }

  // ---------------------------------------------------------------------------
  // \\\ Java Variable: MerchantIdPropertyName
  // \\\ Java Type: String
  // \\\ Variable Type: property
  // \\\ Default Value: null
  /**
   * This field is the name of the property in the config file that holds the
   * merchant id. It is looked up when the service starts.
   **/
  //
  private String mMerchantIdPropertyName;

  /**
   * Sets the merchantIdPropertyName
   *
   * @param pMerchantIdPropertyName a String value
   */
  public void setMerchantIdPropertyName(String pMerchantIdPropertyName) {
    mMerchantIdPropertyName = pMerchantIdPropertyName;
  }

  /**
   * Gets the merchantIdPropertyName
   *
   * @return a (possibly null) String
   */
  public String getMerchantIdPropertyName() {
    return mMerchantIdPropertyName;
  }

  // -------------------------------------
  // /// Other variable declarations
  // -------------------------------------

  // ---------------------------------------------------------------------------
  // \\\ Variable: mClient
  // \\\ Type: ICSClient
  // \\\ Description: The reference to the ICSClient object/file
  /**
   * Holds a reference to the ICSClient object.
   **/
  //
  public transient ICSClient mClient = null;

  /**
   * ICS Client, created from the config file on first use.
   *
   * @return the ICSClient, or null if it could not be created
   */
  public ICSClient getICSClient() {
    try {
      // Built on first use and reused afterwards. If building fails, the field stays null, the
      // error is logged and null is returned; the next call reads the file again.
      if (mClient == null) {
        Properties props = new Properties();
        try (InputStream istr = new FileInputStream(getCsConfigFile())) {
          props.load(istr);
        }

        mClient = new ICSClient(props);
      }
    } catch (Exception e) {
      if (isLoggingError()) {
        Object[] args = { e.getMessage() };
        logError(msg.format("CyberSourceCreateClientFailed", args));
      }
    }
    return mClient;
  }

  /**
   * ICS Client Request
   *
   * @return a new ICSClientRequest for the ICS client
   * @throws ICSException
   *           if the request cannot be created.
   */
  public ICSClientRequest getICSClientRequest() throws ICSException {

    // Every call builds a new request around the single shared client.
    ICSClientRequest request = new ICSClientRequest(getICSClient());

    // The default is the empty string, so ignore_avs goes out with every request unless the
    // property has been set to null.
    if (getIgnoreAVS() != null)
      request.setField("ignore_avs", getIgnoreAVS());

    return request;
  }

  /**
   * ICS Client Offer
   *
   * @return a new ICSClientOffer
   * @throws ICSException
   *           if the offer cannot be created.
   */
  public ICSClientOffer getICSClientOffer() throws ICSException {
    return new ICSClientOffer();
  }

  // ---------------------------------------------------------------------------
  // \\\ Variable: mIgnoreAVS
  // \\\ Type: String
  // \\\ Description: The passed in value for ignoring the AVS server
  /**
   * This is sent as the ignore_avs field of each request, controlling the
   * Address Verification check.
   **/
  //
  public String mIgnoreAVS = "";

  /**
   * Set the IgnoreAVS value
   *
   * @param pIgnoreAVS a String value
   */
  public void setIgnoreAVS(String pIgnoreAVS) {
    mIgnoreAVS = pIgnoreAVS;
  }

  /**
   * Gets the IgnoreAVS value
   *
   * @return a String value
   */
  public String getIgnoreAVS() {
    return mIgnoreAVS;
  }

  // -------------------------------------
  // /// Methods
  // -------------------------------------

  //-------------------------------------
  /**
   * <p>
   *
   * Returns the class name followed by empty brackets.
   *
   * </p>
   *
   * @return a string representation of this object
   */
  public String toString() {
    StringBuffer buf = new StringBuffer();
    buf.append(getClass().getName());
    buf.append('[');
    buf.append(']');
    return buf.toString();
  } // end of toString()

  //-------------------------------------
  /**
   * <p>
   *
   * Invoked when the service starts. Loads the config file, creates the
   * ICSClient and reads the merchant id.
   *
   * </p>
   *
   * @exception ServiceException if an error occurs
   */
  public void doStartService() throws atg.nucleus.ServiceException {
    // Cleared before anything else, so a restart that fails partway reports false instead of the
    // result of an earlier successful start.
    isInitialized = false;

    try {
      Properties props = new Properties();
      try (InputStream istr = new FileInputStream(getCsConfigFile())) {
        props.load(istr);
      }

      // Rebuilt from the file on every start, replacing any client that getICSClient cached
      // before.
      mClient = new ICSClient(props);

      // The key named by merchantIdPropertyName is looked up in the same file the client was built
      // from. If the key is absent, the merchant id is left null and startup still succeeds. A
      // null property name makes getProperty throw, and the catch turns that into a
      // ServiceException.
      mMerchantId = props.getProperty(getMerchantIdPropertyName());
      isInitialized = true;
    } // end try
    catch (Exception except) {
      if (isLoggingError()) {
        Object[] args = { except.getMessage() };
        logError(msg.format("CyberSourceFailedInitialize", args));
      }
      // Any failure, including a missing or unreadable config file, is logged and rethrown so that
      // the service does not start. Only the exception text is carried into the ServiceException.
      throw new atg.nucleus.ServiceException(except.toString());
    } // end of catch
    if (isInitialized && isLoggingInfo()) {
      logInfo(msg.getString("CyberSourceServiceStart"));
    } // end of if()

  } // end of doStartService()



  //=========================
  /**
   * DoubleFormat helper method Input: double Output: double
   *
   * @param a a <code>double</code> value
   * @return a double value
   */
  public static double DoubleFormat(double a) {
    // Rounds to two decimals by formatting and parsing back. For example, 3.14159 becomes "3.14"
    // and then 3.14, and 2.5 becomes "2.50" and then 2.5. Grouping is off so that 1234567.891
    // becomes "1234567.89" with no separators for parseDouble to reject. The US locale keeps the
    // decimal separator a period, which parseDouble reads, whatever the default locale is.
    DecimalFormat dFormat = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
    dFormat.setMaximumFractionDigits(2);
    dFormat.setMinimumFractionDigits(2);
    dFormat.setGroupingUsed(false);
    // change double to string and then back to double
    return (Double.parseDouble(dFormat.format(a)));
  } // end of DoubleFormat

  //=========================
  // processError()
  /**
   * This method uses the <code>Message</code> object to format the error,
   * logs it and wraps it in a <code>CyberSourceStatus</code>.
   *
   * @param pKey is the key to be retrieved.
   * @param pMessage is the message that will be used.
   * @return an object containing an error clause.
   **/
  //
  public CyberSourceStatus processError(String pKey, String pMessage) {
    // Passing 0 means the error reply carries no total_amount field.
    return processError(pKey, pMessage, 0);
  } // end of processError()

  //=========================
  // processError(...) totald
  /**
   * This method uses the <code>Message</code> object to format the error,
   * logs it and wraps it in a <code>CyberSourceStatus</code>.
   *
   * @param pKey is the key to be retrieved.
   * @param pMessage is the message that will be used.
   * @param totald is the total amount, added to the reply when not zero.
   * @return an object containing an error clause.
   **/
  //
  public CyberSourceStatus processError(String pKey, String pMessage,
                                         double totald) {
    String error;

    // A non-null message is substituted into the resource pattern for pKey. With null, the text
    // for pKey is used unchanged.
    if (pMessage != null) {
      // use formatted string for return
      error = msg.format(pKey, pMessage);
    } // end of if()
    else {
      // don't format string
      error = msg.getString(pKey);
    } // end of else

    if (isLoggingError())
      logError(error);

    // The error goes into the error_mess_proc field of a new reply, which is only wrapped and
    // returned here, not sent.
    ICSReply reply = new ICSReply();

    // set error key and message
    reply.setField("error_mess_proc", error);
    // A total of exactly 0.0 counts as absent, so no total_amount is written for it. Any other
    // total goes through Double.toString, for example 12.5 as "12.5" and 10000000.0 as "1.0E7".
    if (totald != 0.0) {
      reply.setField("total_amount", new Double(totald).toString());
    } // end of if ()

    return (new CyberSourceStatus(reply));

  } // end of processError()

} // end of class CyberSourceConnection
