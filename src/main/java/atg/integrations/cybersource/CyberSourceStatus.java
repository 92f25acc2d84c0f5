package atg.integrations.cybersource;

import com.cybersource.ics.base.message.ICSReply;

/**
 * The status that CyberSourceConnection.processError hands back: it keeps
 * the ICSReply that carries the error.
 **/

public class CyberSourceStatus {

  /**
   * The reply that this status was made from.
   **/
  private ICSReply mReply;

  /**
   * Creates a status for the given reply.
   *
   * @param pReply the reply to keep
   */
  public CyberSourceStatus(ICSReply pReply) {
    mReply = pReply;
  } // end of CyberSourceStatus()

  /**
   * Gets the reply that this status was made from.
   *
   * @return the ICSReply
   */
  public ICSReply getReply() {
    return mReply;
  } // end of getReply()

} // end of class CyberSourceStatus
