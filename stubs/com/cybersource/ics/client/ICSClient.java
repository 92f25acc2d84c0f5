// Stand-in for the ICS client SDK's ICSClient, which is not served by Maven Central: it keeps
// its configuration. Sending to the gateway is called nowhere here and is not written.
package com.cybersource.ics.client;

import java.util.Properties;

/**
 * A client of the ICS gateway, made from the CS config file.
 **/

public class ICSClient {

  /**
   * The configuration that the client was made from.
   **/
  private Properties mConfig;

  /**
   * Creates a client from its configuration.
   *
   * @param pConfig the configuration
   */
  public ICSClient(Properties pConfig) {
    mConfig = pConfig;
  } // end of ICSClient()

} // end of class ICSClient
