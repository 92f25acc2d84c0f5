package atg.integrations.cybersource;

import static org.junit.jupiter.api.Assertions.*;

import java.beans.BeanInfo;
import java.beans.FeatureDescriptor;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * The bean description that the container reads through the Introspector.
 **/

class CyberSourceConnectionBeanInfoTest {

  /**
   * Properties are writable or read-only as the class has them, the
   * methods are listed, and the superclass is merged in.
   */
  @Test
  void describesPropertiesAndMethods() throws Exception {
    BeanInfo info = Introspector.getBeanInfo(CyberSourceConnection.class);
    Map<String, PropertyDescriptor> properties = Arrays.stream(info.getPropertyDescriptors())
        .collect(Collectors.toMap(FeatureDescriptor::getName, Function.identity()));
    for (String name : new String[] { "csConfigFile", "merchantIdPropertyName", "ignoreAVS" })
      assertNotNull(properties.get(name).getWriteMethod(), name);
    for (String name : new String[] { "merchantId", "initialized" }) {
      assertNotNull(properties.get(name).getReadMethod(), name);
      assertNull(properties.get(name).getWriteMethod(), name);
    } // end of for

    MethodDescriptor[] methods = info.getMethodDescriptors();
    assertEquals(2, Arrays.stream(methods).filter(m -> m.getName().equals("processError")).count());
    assertTrue(Arrays.stream(methods).filter(m -> m.getName().equals("toString")).allMatch(FeatureDescriptor::isHidden));

    assertTrue(Arrays.stream(new CyberSourceConnectionBeanInfo().getPropertyDescriptors())
        .anyMatch(p -> p.getName().equals("loggingError")));
  } // end of describesPropertiesAndMethods()

} // end of class CyberSourceConnectionBeanInfoTest
