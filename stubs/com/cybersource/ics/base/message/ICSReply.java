// Stand-in for the ICS client SDK's ICSReply, which is not served by Maven Central: a reply that
// holds named fields.
package com.cybersource.ics.base.message;

import java.util.HashMap;
import java.util.Map;

/**
 * A reply of the ICS gateway.
 **/

public class ICSReply {

  /**
   * The fields of the reply, by name.
   **/
  private Map<String, String> mFields = new HashMap<>();

  /**
   * Sets a field of the reply.
   *
   * @param pName the name of the field
   * @param pValue its value
   */
  public void setField(String pName, String pValue) {
    mFields.put(pName, pValue);
  } // end of setField()

  /**
   * Gets a field of the reply.
   *
   * @param pName the name of the field
   * @return its value, or null if it is not set
   */
  public String getField(String pName) {
    return mFields.get(pName);
  } // end of getField()

} // end of class ICSReply
