/*
 * Describes CyberSourceConnection to JavaBeans introspection by building its bean, event set,
 * method and property descriptors and caching each kind in a static field shared by every instance
 * of this class. Each public get method checks its cache and, when it is null, runs the matching
 * generate method. Except for the bean descriptor, a generate method collects
 * CyberSourceConnection's own descriptors in a map and passes that map with the shared instance to
 * an inherited merge helper, whose result becomes the cache. The matching set methods overwrite a
 * cache directly, so setting one to null makes the next get rebuild it.
 */
package atg.integrations.cybersource;

import atg.beaninfo.GeneratedBeanInfo;

import java.beans.BeanDescriptor;
import java.beans.EventSetDescriptor;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Generated BeanInfo for CyberSourceConnection.
 *
**/

    

public class
  CyberSourceConnectionBeanInfo
  extends GeneratedBeanInfo
{

  // Static variables
  public static String beanInfoGeneratorVersion = "$Id$";

  // JavaBean BeanInfo descriptor information
  static CyberSourceConnectionBeanInfo mBeanInfo;
  /**
   * These four caches start null and are filled on demand by the matching get method; being
   * static, a value built or set through any instance is seen through all of them.
   */
  static BeanDescriptor beanDescriptor;
  static EventSetDescriptor[] eventSetDescriptors ;
  static MethodDescriptor[] methodDescriptors;
  static PropertyDescriptor[] propertyDescriptors;
  
  // Resource bundle containing descriptor titles, etc.
  static ResourceBundle mResourceBundle;

  /** Loads the resource bundle on first use. */
  private static synchronized ResourceBundle _initResourceBundle()
  {
    // The bundle is looked up once and then reused; the method is synchronized so two threads
    // making the first call do not both assign it. A missing bundle makes getBundle throw
    // MissingResourceException to the caller.
    if (mResourceBundle == null) {
      mResourceBundle = ResourceBundle.getBundle("atg.integrations.cybersource.CybersourceBeanInfoResources");
    }
    return mResourceBundle;
  }

  //----------------------------------------
  private CyberSourceConnectionBeanInfo getCyberSourceConnectionBeanInfo()
  {
    // Called here for its side effect of loading the bundle; the returned reference is not used.
    _initResourceBundle();
    // Creates the one shared instance that descriptors are attached to, which need not be the
    // instance whose getter was called.
    if (mBeanInfo == null) {
      mBeanInfo = new CyberSourceConnectionBeanInfo();
    }
    return mBeanInfo;
  }

  //-------------------------------------
  // generateXXXXXData Methods
  //-------------------------------------

  //----------------------------------------------------------------------------
  private void generateBeanDescriptorData()
  {
    CyberSourceConnectionBeanInfo bi = getCyberSourceConnectionBeanInfo();
    // Assigning the field and then calling bi.setBeanDescriptor both write the same static cache
    // that getBeanDescriptor reads.
    beanDescriptor = new BeanDescriptor(CyberSourceConnection.class);
    bi.setBeanDescriptor(beanDescriptor);
    mergeSuperclassAttributeBeanInfos(CyberSourceConnection.class, bi);
  } // end of generateBeanDescriptorData()

  //----------------------------------------------------------------------------
  // generate a descriptions array
  private void generateEventSetDescriptorData()
  {
    CyberSourceConnectionBeanInfo bi = getCyberSourceConnectionBeanInfo();
    // Nothing is put into this map, so every event set descriptor comes from the inherited merge;
    // CyberSourceConnection contributes none of its own here.
    ConcurrentHashMap map = new ConcurrentHashMap();
    eventSetDescriptors = mergeSuperclassEventSetBeanInfos(CyberSourceConnection.class, bi, map);
  } // end of generateEventSetDescriptorData()

  //----------------------------------------------------------------------------
  private void generateMethodDescriptorData()
  {
    CyberSourceConnectionBeanInfo bi = getCyberSourceConnectionBeanInfo();

    // Keyed by full method signature rather than name, so the two processError overloads below get
    // separate entries instead of the second replacing the first.
    ConcurrentHashMap map = new ConcurrentHashMap();
    MethodDescriptor descriptor;
    ParameterDescriptor paramDescriptors[];
    // no parameter or return signatures by default
    String[] paramsigs   = null;
    String   returnsig   = null;
    // Each method gets its own try block: if one cannot be resolved, the error is printed to
    // standard error and only that method is left out, while the rest are still added.
    try {
      // A null paramsigs is passed for methods that take no arguments, as getInitialized does.
      descriptor = new MethodDescriptor(methodReferenceFor(CyberSourceConnection.class, "getInitialized", paramsigs, returnsig));
      descriptor.setExpert(false);
      descriptor.setHidden(false);
      map.put(methodSignature(descriptor.getMethod()), descriptor);
    } catch (Throwable e) {
      System.err.println("Error adding method descriptor atg.integrations.cybersource.CyberSourceConnection.getInitialized:");
      e.printStackTrace();
    }

    // For one-argument methods the type list picks the overload, and paramDescriptors carries a
    // parameter name that matches the name used in CyberSourceConnection.
    paramsigs = new String[] {
      "java.lang.String" };
    returnsig = null;
    paramDescriptors = new ParameterDescriptor[1];
    try {
      ParameterDescriptor pd0 = new ParameterDescriptor();
      pd0.setName("pCsConfigFile");
      paramDescriptors[0] = pd0;

      descriptor = new MethodDescriptor(methodReferenceFor(CyberSourceConnection.class, "setCsConfigFile", paramsigs, returnsig), paramDescriptors);
      descriptor.setExpert(false);
      descriptor.setHidden(false);
      map.put(methodSignature(descriptor.getMethod()), descriptor);
    } catch (Throwable e) {
      System.err.println("Error adding method descriptor atg.integrations.cybersource.CyberSourceConnection.setCsConfigFile:");
      e.printStackTrace();
    }

    // Reset so the type list and parameter names from the setter above do not carry into this
    // no-argument lookup.
    paramsigs = null;
    returnsig = null;
    paramDescriptors = null;
    try {
      descriptor = new MethodDescriptor(methodReferenceFor(CyberSourceConnection.class, "getCsConfigFile", paramsigs, returnsig));
      descriptor.setExpert(false);
      descriptor.setHidden(false);
      map.put(methodSignature(descriptor.getMethod()), descriptor);
    } catch (Throwable e) {
      System.err.println("Error adding method descriptor atg.integrations.cybersource.CyberSourceConnection.getCsConfigFile:");
      e.printStackTrace();
    }

    paramsigs = null;
    returnsig = null;
    paramDescriptors = null;
    try {
      // merchantId has a getter only; it is listed here as a method and described below as a
      // read-only property.
      descriptor = new MethodDescriptor(methodReferenceFor(CyberSourceConnection.class, "getMerchantId", paramsigs, returnsig));
      descriptor.setExpert(false);
      descriptor.setHidden(false);
      map.put(methodSignature(descriptor.getMethod()), descriptor);
    } catch (Throwable e) {
      System.err.println("Error adding method descriptor atg.integrations.cybersource.CyberSourceConnection.getMerchantId:");
      e.printStackTrace();
    }

    paramsigs = new String[] {
      "java.lang.String" };
    returnsig = null;
    paramDescriptors = new ParameterDescriptor[1];
    try {
      ParameterDescriptor pd0 = new ParameterDescriptor();
      pd0.setName("pMerchantIdPropertyName");
      paramDescriptors[0] = pd0;

      descriptor = new MethodDescriptor(methodReferenceFor(CyberSourceConnection.class, "setMerchantIdPropertyName", paramsigs, returnsig), paramDescriptors);
      descriptor.setExpert(false);
      descriptor.setHidden(false);
      map.put(methodSignature(descriptor.getMethod()), descriptor);
    } catch (Throwable e) {
      System.err.println("Error adding method descriptor atg.integrations.cybersource.CyberSourceConnection.setMerchantIdPropertyName:");
      e.printStackTrace();
    }

    paramsigs = null;
    returnsig = null;
    paramDescriptors = null;
    try {
      descriptor = new MethodDescriptor(methodReferenceFor(CyberSourceConnection.class, "getMerchantIdPropertyName", paramsigs, returnsig));
      descriptor.setExpert(false);
      descriptor.setHidden(false);
      map.put(methodSignature(descriptor.getMethod()), descriptor);
    } catch (Throwable e) {
      System.err.println("Error adding method descriptor atg.integrations.cybersource.CyberSourceConnection.getMerchantIdPropertyName:");
      e.printStackTrace();
    }

    // setIgnoreAVS and getIgnoreAVS are also described below as the ignoreAVS property, so they
    // appear both as methods and as accessors.
    paramsigs = new String[] {
      "java.lang.String" };
    returnsig = null;
    paramDescriptors = new ParameterDescriptor[1];
    try {
      ParameterDescriptor pd0 = new ParameterDescriptor();
      pd0.setName("pIgnoreAVS");
      paramDescriptors[0] = pd0;

      descriptor = new MethodDescriptor(methodReferenceFor(CyberSourceConnection.class, "setIgnoreAVS", paramsigs, returnsig), paramDescriptors);
      descriptor.setExpert(false);
      descriptor.setHidden(false);
      map.put(methodSignature(descriptor.getMethod()), descriptor);
    } catch (Throwable e) {
      System.err.println("Error adding method descriptor atg.integrations.cybersource.CyberSourceConnection.setIgnoreAVS:");
      e.printStackTrace();
    }

    paramsigs = null;
    returnsig = null;
    paramDescriptors = null;
    try {
      descriptor = new MethodDescriptor(methodReferenceFor(CyberSourceConnection.class, "getIgnoreAVS", paramsigs, returnsig));
      descriptor.setExpert(false);
      descriptor.setHidden(false);
      map.put(methodSignature(descriptor.getMethod()), descriptor);
    } catch (Throwable e) {
      System.err.println("Error adding method descriptor atg.integrations.cybersource.CyberSourceConnection.getIgnoreAVS:");
      e.printStackTrace();
    }

    paramsigs = null;
    returnsig = null;
    paramDescriptors = null;
    try {
      descriptor = new MethodDescriptor(methodReferenceFor(CyberSourceConnection.class, "toString", paramsigs, returnsig));
      descriptor.setExpert(false);
      // toString is the only method marked hidden here, so tools that honour the hidden flag leave
      // it out when listing the component's methods.
      descriptor.setHidden(true);
      map.put(methodSignature(descriptor.getMethod()), descriptor);
    } catch (Throwable e) {
      System.err.println("Error adding method descriptor atg.integrations.cybersource.CyberSourceConnection.toString:");
      e.printStackTrace();
    }

    paramsigs = null;
    returnsig = null;
    paramDescriptors = null;
    try {
      // doStartService is described like any other public method, with no arguments.
      descriptor = new MethodDescriptor(methodReferenceFor(CyberSourceConnection.class, "doStartService", paramsigs, returnsig));
      descriptor.setExpert(false);
      descriptor.setHidden(false);
      map.put(methodSignature(descriptor.getMethod()), descriptor);
    } catch (Throwable e) {
      System.err.println("Error adding method descriptor atg.integrations.cybersource.CyberSourceConnection.doStartService:");
      e.printStackTrace();
    }

    // DoubleFormat is static but is listed like the instance methods; its one parameter is a
    // primitive, so its type string is double rather than a class name.
    paramsigs = new String[] {
      "double" };
    returnsig = null;
    paramDescriptors = new ParameterDescriptor[1];
    try {
      ParameterDescriptor pd0 = new ParameterDescriptor();
      pd0.setName("a");
      paramDescriptors[0] = pd0;

      descriptor = new MethodDescriptor(methodReferenceFor(CyberSourceConnection.class, "DoubleFormat", paramsigs, returnsig), paramDescriptors);
      descriptor.setExpert(false);
      descriptor.setHidden(false);
      map.put(methodSignature(descriptor.getMethod()), descriptor);
    } catch (Throwable e) {
      System.err.println("Error adding method descriptor atg.integrations.cybersource.CyberSourceConnection.DoubleFormat:");
      e.printStackTrace();
    }

    // The two-argument processError, which in CyberSourceConnection delegates to the
    // three-argument form with a total of zero.
    paramsigs = new String[] {
      "java.lang.String", "java.lang.String" };
    returnsig = null;
    paramDescriptors = new ParameterDescriptor[2];
    try {
      ParameterDescriptor pd0 = new ParameterDescriptor();
      pd0.setName("pKey");
      paramDescriptors[0] = pd0;
      ParameterDescriptor pd1 = new ParameterDescriptor();
      pd1.setName("pMessage");
      paramDescriptors[1] = pd1;

      descriptor = new MethodDescriptor(methodReferenceFor(CyberSourceConnection.class, "processError", paramsigs, returnsig), paramDescriptors);
      descriptor.setExpert(false);
      descriptor.setHidden(false);
      map.put(methodSignature(descriptor.getMethod()), descriptor);
    } catch (Throwable e) {
      System.err.println("Error adding method descriptor atg.integrations.cybersource.CyberSourceConnection.processError:");
      e.printStackTrace();
    }

    // The three-argument overload; the extra double in the type list is what keeps this entry
    // apart from the one above in the map.
    paramsigs = new String[] {
      "java.lang.String", "java.lang.String", "double" };
    returnsig = null;
    paramDescriptors = new ParameterDescriptor[3];
    try {
      ParameterDescriptor pd0 = new ParameterDescriptor();
      pd0.setName("pKey");
      paramDescriptors[0] = pd0;
      ParameterDescriptor pd1 = new ParameterDescriptor();
      pd1.setName("pMessage");
      paramDescriptors[1] = pd1;
      ParameterDescriptor pd2 = new ParameterDescriptor();
      pd2.setName("totald");
      paramDescriptors[2] = pd2;

      descriptor = new MethodDescriptor(methodReferenceFor(CyberSourceConnection.class, "processError", paramsigs, returnsig), paramDescriptors);
      descriptor.setExpert(false);
      descriptor.setHidden(false);
      map.put(methodSignature(descriptor.getMethod()), descriptor);
    } catch (Throwable e) {
      System.err.println("Error adding method descriptor atg.integrations.cybersource.CyberSourceConnection.processError:");
      e.printStackTrace();
    }

    // The map of this class's own methods goes to the inherited merge helper and the result
    // becomes the cache. getICSClient, getICSClientRequest and getICSClientOffer have no entry
    // among those above.
    methodDescriptors = mergeSuperclassMethodBeanInfos(CyberSourceConnection.class, bi, map);
  } // end of generateMethodDescriptorData()

  //----------------------------------------------------------------------------
  private void generatePropertyDescriptorData()
  {
    CyberSourceConnectionBeanInfo bi = getCyberSourceConnectionBeanInfo();
    // Keyed by property name, as given to each PropertyDescriptor constructor below, so a name
    // used twice would keep only the later descriptor.
    ConcurrentHashMap map = new ConcurrentHashMap();
    PropertyDescriptor descriptor;

    try {
      // A read-write property: the getter is resolved with a String return and the setter with one
      // String parameter and void return. A Method-based PropertyDescriptor throws
      // IntrospectionException when those types do not agree, and then only this property is
      // dropped.
      descriptor = new PropertyDescriptor("ignoreAVS", methodReferenceFor(CyberSourceConnection.class, "getIgnoreAVS", null, "java.lang.String"), methodReferenceFor(CyberSourceConnection.class, "setIgnoreAVS", new String[] { "java.lang.String" }, "void"));
      descriptor.setBound(false);
      descriptor.setConstrained(false);
      descriptor.setPropertyEditorClass(null);
      descriptor.setExpert(false);
      descriptor.setHidden(false);
      map.put(descriptor.getName(), descriptor);
    } catch (Throwable e) {
      System.err.println("Error adding property descriptor atg.integrations.cybersource.CyberSourceConnection.ignoreAVS:");
      e.printStackTrace();
    }

    try {
      // csConfigFile names the file that CyberSourceConnection loads its client settings from when
      // the service starts.
      descriptor = new PropertyDescriptor("csConfigFile", methodReferenceFor(CyberSourceConnection.class, "getCsConfigFile", null, "java.lang.String"), methodReferenceFor(CyberSourceConnection.class, "setCsConfigFile", new String[] { "java.lang.String" }, "void"));
      descriptor.setBound(false);
      descriptor.setConstrained(false);
      descriptor.setPropertyEditorClass(null);
      descriptor.setExpert(false);
      descriptor.setHidden(false);
      map.put(descriptor.getName(), descriptor);
    } catch (Throwable e) {
      System.err.println("Error adding property descriptor atg.integrations.cybersource.CyberSourceConnection.csConfigFile:");
      e.printStackTrace();
    }

    try {
      // merchantIdPropertyName is the key looked up in that loaded file to fill merchantId.
      descriptor = new PropertyDescriptor("merchantIdPropertyName", methodReferenceFor(CyberSourceConnection.class, "getMerchantIdPropertyName", null, "java.lang.String"), methodReferenceFor(CyberSourceConnection.class, "setMerchantIdPropertyName", new String[] { "java.lang.String" }, "void"));
      descriptor.setBound(false);
      descriptor.setConstrained(false);
      descriptor.setPropertyEditorClass(null);
      descriptor.setExpert(false);
      descriptor.setHidden(false);
      map.put(descriptor.getName(), descriptor);
    } catch (Throwable e) {
      System.err.println("Error adding property descriptor atg.integrations.cybersource.CyberSourceConnection.merchantIdPropertyName:");
      e.printStackTrace();
    }

    try {
      // A null write method makes merchantId read-only, matching CyberSourceConnection, which has
      // no setter for it and only assigns it in doStartService.
      descriptor = new PropertyDescriptor("merchantId", methodReferenceFor(CyberSourceConnection.class, "getMerchantId", null, "java.lang.String"), null);
      descriptor.setBound(false);
      descriptor.setConstrained(false);
      descriptor.setPropertyEditorClass(null);
      descriptor.setExpert(false);
      descriptor.setHidden(false);
      map.put(descriptor.getName(), descriptor);
    } catch (Throwable e) {
      System.err.println("Error adding property descriptor atg.integrations.cybersource.CyberSourceConnection.merchantId:");
      e.printStackTrace();
    }

    try {
      // Also read-only; the getter uses the get prefix with a boolean return, which the
      // Method-based constructor accepts just as it would an is prefix.
      descriptor = new PropertyDescriptor("initialized", methodReferenceFor(CyberSourceConnection.class, "getInitialized", null, "boolean"), null);
      descriptor.setBound(false);
      descriptor.setConstrained(false);
      descriptor.setPropertyEditorClass(null);
      descriptor.setExpert(false);
      descriptor.setHidden(false);
      map.put(descriptor.getName(), descriptor);
    } catch (Throwable e) {
      System.err.println("Error adding property descriptor atg.integrations.cybersource.CyberSourceConnection.initialized:");
      e.printStackTrace();
    }

    // As with methods, the inherited helper combines this class's properties with the superclass's
    // and its result becomes the cache.
    propertyDescriptors = mergeSuperclassPropertyBeanInfos(CyberSourceConnection.class, bi, map);
  } // end of generatePropertyDescriptorData()

  //-------------------------------------
  // Basic BeanInfo descriptor methods
  //-------------------------------------
  // bean descriptor 

  //----------------------------------------
  public BeanDescriptor getBeanDescriptor()
  {
    // Built only while the cache is null, so calling setBeanDescriptor(null) makes the next call
    // build a fresh descriptor.
    if (beanDescriptor == null) {
      generateBeanDescriptorData();
    }
    return beanDescriptor;
  }
  //----------------------------------------
  public void setBeanDescriptor(BeanDescriptor bd)
  {
    // Replaces the static cache seen by every instance; generateBeanDescriptorData also stores its
    // result through this method on the shared instance.
    beanDescriptor = bd;
  }
  //-------------------------------------
  // event set descriptor

  //----------------------------------------
  public EventSetDescriptor[] getEventSetDescriptors()
  {
    // On the first call this stores only what the inherited merge returns, since this class adds
    // no event sets of its own.
    if (eventSetDescriptors == null) {
      generateEventSetDescriptorData();
    }
    return eventSetDescriptors;
  }
  //----------------------------------------
  public void setEventSetDescriptors(EventSetDescriptor[] esds)
  {
    eventSetDescriptors = esds;
  }
  //-------------------------------------
  // method descriptor

  //----------------------------------------
  public MethodDescriptor[] getMethodDescriptors()
  {
    // Built on the first call, or after setMethodDescriptors(null); a method that failed to
    // resolve stays missing until the cache is cleared and rebuilt.
    if (methodDescriptors == null) {
      generateMethodDescriptorData();
    }
    return methodDescriptors;
  }
  //----------------------------------------
  public void setMethodDescriptors(MethodDescriptor[] mds)
  {
    methodDescriptors = mds;
  }
  //-------------------------------------
  // property descriptor

  //----------------------------------------
  public PropertyDescriptor[] getPropertyDescriptors()
  {
    // Built on the first call, or after setPropertyDescriptors(null); later calls return the same
    // cached array.
    if (propertyDescriptors == null) {
      generatePropertyDescriptorData();
    }
    return propertyDescriptors;
  }
  //----------------------------------------
  public void setPropertyDescriptors(PropertyDescriptor[] pds)
  {
    // Overwrites the shared property cache; a non-null array is returned as given by later calls,
    // with no rebuild.
    propertyDescriptors = pds;
  }

} // end of class
