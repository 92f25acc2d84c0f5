package atg.integrations.cybersource;

import static org.junit.jupiter.api.Assertions.*;

import atg.nucleus.ServiceException;

import com.cybersource.ics.base.message.ICSReply;
import com.cybersource.ics.client.ICSClient;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * One test for each job of CyberSourceConnection, with its error paths.
 **/

class CyberSourceConnectionTest {

  /**
   * The folder that the config files are written to.
   **/
  @TempDir
  Path mDir;

  /**
   * Sets up a component as the container does, with its config file and
   * the merchantID key.
   *
   * @param pConfig the CS config file
   * @return the component, not started
   */
  private CyberSourceConnection connectionFor(Path pConfig) {
    CyberSourceConnection connection = new CyberSourceConnection();
    connection.setCsConfigFile(pConfig.toString());
    connection.setMerchantIdPropertyName("merchantID");
    return connection;
  } // end of connectionFor()

  /**
   * Writes a CS config file.
   *
   * @param pText its contents
   * @return the file
   * @throws Exception if it can't be written
   */
  private Path config(String pText) throws Exception {
    return Files.writeString(mDir.resolve("cs.properties"), pText);
  } // end of config()

  /**
   * The start reads the merchant id and builds the client.
   */
  @Test
  void startReadsMerchantIdAndBuildsClient() throws Exception {
    Path file = config("merchantID=m-1\n");
    CyberSourceConnection connection = connectionFor(file);
    connection.doStartService();
    assertTrue(connection.getInitialized());
    assertEquals("m-1", connection.getMerchantId());
    Files.delete(file);
    assertNotNull(connection.getICSClient(), "the client built at start");
  } // end of startReadsMerchantIdAndBuildsClient()

  /**
   * A failed start throws and reports not initialized; an absent key does
   * not fail it.
   */
  @Test
  void startFailures() throws Exception {
    CyberSourceConnection connection = connectionFor(config("other=x\n"));
    connection.doStartService();
    assertTrue(connection.getInitialized());
    assertNull(connection.getMerchantId());

    connection.setCsConfigFile(mDir.resolve("missing.properties").toString());
    assertThrows(ServiceException.class, connection::doStartService);
    assertFalse(connection.getInitialized());

    CyberSourceConnection unnamed = connectionFor(config("merchantID=m-1\n"));
    unnamed.setMerchantIdPropertyName(null);
    assertThrows(ServiceException.class, unnamed::doStartService);
    assertFalse(unnamed.getInitialized());
  } // end of startFailures()

  /**
   * Without a start, the client is built on first use once the file can
   * be read, and kept.
   */
  @Test
  void clientIsBuiltOnFirstUse() throws Exception {
    CyberSourceConnection connection = connectionFor(mDir.resolve("cs.properties"));
    assertNull(connection.getICSClient());
    config("merchantID=m-1\n");
    ICSClient client = connection.getICSClient();
    assertNotNull(client);
    assertSame(client, connection.getICSClient());
  } // end of clientIsBuiltOnFirstUse()

  /**
   * Each request carries ignore_avs unless it is null; each offer is new.
   */
  @Test
  void requestCarriesIgnoreAVSAndOffersAreNew() throws Exception {
    CyberSourceConnection connection = connectionFor(config("merchantID=m-1\n"));
    assertEquals("", connection.getICSClientRequest().getField("ignore_avs"));
    connection.setIgnoreAVS("yes");
    assertEquals("yes", connection.getICSClientRequest().getField("ignore_avs"));
    connection.setIgnoreAVS(null);
    assertNull(connection.getICSClientRequest().getField("ignore_avs"));
    assertNotSame(connection.getICSClientOffer(), connection.getICSClientOffer());
  } // end of requestCarriesIgnoreAVSAndOffersAreNew()

  /**
   * Amounts are rounded to two decimals, large ones without grouping, also
   * where the default locale writes a comma for the decimal separator.
   */
  @Test
  void amountsAreRoundedToTwoDecimals() {
    assertEquals(3.14, CyberSourceConnection.DoubleFormat(3.14159));
    assertEquals(1234567.89, CyberSourceConnection.DoubleFormat(1234567.891));
    Locale defaultLocale = Locale.getDefault();
    try {
      Locale.setDefault(Locale.GERMANY);
      assertEquals(3.14, CyberSourceConnection.DoubleFormat(3.14159));
    } finally {
      Locale.setDefault(defaultLocale);
    }
  } // end of amountsAreRoundedToTwoDecimals()

  /**
   * The error status carries the resource text and a total that is not 0.
   */
  @Test
  void errorStatusCarriesMessageAndTotal() {
    CyberSourceConnection connection = new CyberSourceConnection();
    ICSReply reply = connection.processError("CyberSourceFailedInitialize", "boom", 12.5).getReply();
    assertEquals("CyberSourceConnection failed to initialize: boom", reply.getField("error_mess_proc"));
    assertEquals("12.5", reply.getField("total_amount"));

    assertNull(connection.processError("CyberSourceFailedInitialize", "boom", 0).getReply().getField("total_amount"));
    reply = connection.processError("CyberSourceFailedInitialize", null).getReply();
    assertEquals("CyberSourceConnection failed to initialize: {0}", reply.getField("error_mess_proc"));
    assertNull(reply.getField("total_amount"));
  } // end of errorStatusCarriesMessageAndTotal()

} // end of class CyberSourceConnectionTest
