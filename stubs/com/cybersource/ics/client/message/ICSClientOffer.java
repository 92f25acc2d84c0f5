// Stand-in for the ICS client SDK's ICSClientOffer, which is not served by Maven Central: only
// the constructor that CyberSourceConnection calls.
package com.cybersource.ics.client.message;

/**
 * An offer, the line item of an ICS request.
 **/

public class ICSClientOffer {
} // end of class ICSClientOffer
