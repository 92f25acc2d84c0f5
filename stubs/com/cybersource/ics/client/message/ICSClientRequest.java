// Stand-in for the ICS client SDK's ICSClientRequest, which is not served by Maven Central: a
// request for one client that holds named fields.
package com.cybersource.ics.client.message;

import com.cybersource.ics.client.ICSClient;

import java.util.HashMap;
import java.util.Map;

/**
 * A request to be sent through an ICS client.
 **/

public class ICSClientRequest {

  /**
   * The client that the request is for.
   **/
  private ICSClient mClient;

  /**
   * The fields of the request, by name.
   **/
  private Map<String, String> mFields = new HashMap<>();

  /**
   * Creates an empty request for a client.
   *
   * @param pClient the client that the request is for
   */
  public ICSClientRequest(ICSClient pClient) {
    mClient = pClient;
  } // end of ICSClientRequest()

  /**
   * Sets a field of the request.
   *
   * @param pName the name of the field
   * @param pValue its value
   */
  public void setField(String pName, String pValue) {
    mFields.put(pName, pValue);
  } // end of setField()

  /**
   * Gets a field of the request.
   *
   * @param pName the name of the field
   * @return its value, or null if it is not set
   */
  public String getField(String pName) {
    return mFields.get(pName);
  } // end of getField()

} // end of class ICSClientRequest
