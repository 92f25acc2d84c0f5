// The start: does the part of the container (Nucleus) that can't be had here, and no more.

import atg.integrations.cybersource.CyberSourceConnection;
import atg.nucleus.ServiceException;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/**
 * Configures a CyberSourceConnection from a component properties file the
 * way the container does, through the write methods of its BeanInfo, then
 * starts it and prints the component, whether it is initialized and its
 * merchant id.
 **/

public class StartCyberSourceConnection {

  /**
   * The component properties file read when no argument names one.
   **/
  public static final String DEFAULT_PROPERTIES =
      "example/CyberSourceConnection.properties";

  /**
   * Starts the component.
   *
   * @param pArgs the component properties file, optional
   * @throws Exception if the file can't be read or a property can't be set
   */
  public static void main(String[] pArgs) throws Exception {
    Properties props = new Properties();
    try (InputStream istr = new FileInputStream(pArgs.length > 0 ? pArgs[0] : DEFAULT_PROPERTIES)) {
      props.load(istr);
    } // end of try

    CyberSourceConnection connection = new CyberSourceConnection();
    for (PropertyDescriptor descriptor :
           Introspector.getBeanInfo(CyberSourceConnection.class).getPropertyDescriptors()) {
      if (descriptor.getWriteMethod() != null && props.containsKey(descriptor.getName()))
        descriptor.getWriteMethod().invoke(connection, props.getProperty(descriptor.getName()));
    } // end of for

    try {
      connection.doStartService();
    } catch (ServiceException except) {
      System.err.println("Start failed: " + except.getMessage());
      System.exit(1);
    } // end of catch
    System.out.println(connection);
    System.out.println(connection.getInitialized());
    System.out.println(connection.getMerchantId());
  } // end of main()

} // end of class StartCyberSourceConnection
