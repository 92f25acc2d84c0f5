// Stand-in for the host platform's GeneratedBeanInfo, which can't be had here: only the members
// that CyberSourceConnectionBeanInfo calls, built on java.beans and java.lang.reflect.
package atg.beaninfo;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.FeatureDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Base class of a generated BeanInfo: looks up the methods that the
 * descriptors name and merges in the descriptors of the superclass.
 **/

public class GeneratedBeanInfo extends SimpleBeanInfo {

  /**
   * The primitive types, which Class.forName does not resolve by name.
   **/
  private static final Class[] PRIMITIVES = { boolean.class, byte.class,
      char.class, short.class, int.class, long.class, float.class,
      double.class };

  /**
   * Finds a public method of a class by its name and type names.
   *
   * @param pClass the class that has the method
   * @param pName the name of the method
   * @param pParamTypeNames the names of the parameter types; null for none
   * @param pReturnTypeName the name of the return type, or null for any
   * @return the method
   * @throws ReflectiveOperationException if a type or the method is not
   *           found, or the return type differs
   */
  protected Method methodReferenceFor(Class pClass, String pName,
                                      String[] pParamTypeNames,
                                      String pReturnTypeName)
      throws ReflectiveOperationException {
    String[] names = (pParamTypeNames == null) ? new String[0] : pParamTypeNames;
    Class[] types = new Class[names.length];
    for (int i = 0; i < names.length; i++) {
      types[i] = typeFor(names[i], pClass.getClassLoader());
    } // end of for
    Method method = pClass.getMethod(pName, types);
    if (pReturnTypeName != null &&
        !pReturnTypeName.equals(method.getReturnType().getName())) {
      throw new NoSuchMethodException(pClass.getName() + "." + pName +
          " returns " + method.getReturnType().getName() + ", not " + pReturnTypeName);
    } // end of if
    return method;
  } // end of methodReferenceFor()

  /**
   * Resolves a type name, primitive names included.
   *
   * @param pName the name of the type
   * @param pLoader the class loader for class names
   * @return the type
   * @throws ClassNotFoundException if no such class is found
   */
  private static Class typeFor(String pName, ClassLoader pLoader)
      throws ClassNotFoundException {
    for (Class primitive : PRIMITIVES) {
      if (primitive.getName().equals(pName))
        return primitive;
    } // end of for
    return Class.forName(pName, false, pLoader);
  } // end of typeFor()

  /**
   * Gives the key of a method that tells overloads apart: its name and
   * parameter types.
   *
   * @param pMethod the method
   * @return the signature key
   */
  protected String methodSignature(Method pMethod) {
    return pMethod.getName() + Arrays.toString(pMethod.getParameterTypes());
  } // end of methodSignature()

  /**
   * Merges the superclass's event sets into the class's own.
   *
   * @param pClass the class that the BeanInfo describes
   * @param pBeanInfo the BeanInfo being built
   * @param pDescriptors the class's own descriptors, by name
   * @return the class's own descriptors and the superclass's not among them
   */
  protected EventSetDescriptor[] mergeSuperclassEventSetBeanInfos(
      Class pClass, BeanInfo pBeanInfo,
      Map<String, ? extends EventSetDescriptor> pDescriptors) {
    return merge(pDescriptors,
        superclassBeanInfo(pClass).getEventSetDescriptors(),
        FeatureDescriptor::getName);
  } // end of mergeSuperclassEventSetBeanInfos()

  /**
   * Merges the superclass's methods into the class's own.
   *
   * @param pClass the class that the BeanInfo describes
   * @param pBeanInfo the BeanInfo being built
   * @param pDescriptors the class's own descriptors, by methodSignature
   * @return the class's own descriptors and the superclass's not among them
   */
  protected MethodDescriptor[] mergeSuperclassMethodBeanInfos(
      Class pClass, BeanInfo pBeanInfo,
      Map<String, ? extends MethodDescriptor> pDescriptors) {
    return merge(pDescriptors,
        superclassBeanInfo(pClass).getMethodDescriptors(),
        pDescriptor -> methodSignature(pDescriptor.getMethod()));
  } // end of mergeSuperclassMethodBeanInfos()

  /**
   * Merges the superclass's properties into the class's own.
   *
   * @param pClass the class that the BeanInfo describes
   * @param pBeanInfo the BeanInfo being built
   * @param pDescriptors the class's own descriptors, by name
   * @return the class's own descriptors and the superclass's not among them
   */
  protected PropertyDescriptor[] mergeSuperclassPropertyBeanInfos(
      Class pClass, BeanInfo pBeanInfo,
      Map<String, ? extends PropertyDescriptor> pDescriptors) {
    return merge(pDescriptors,
        superclassBeanInfo(pClass).getPropertyDescriptors(),
        FeatureDescriptor::getName);
  } // end of mergeSuperclassPropertyBeanInfos()

  /**
   * Copies the named values of the superclass's bean descriptor into the
   * bean descriptor of the given BeanInfo.
   *
   * @param pClass the class that the BeanInfo describes
   * @param pBeanInfo the BeanInfo whose bean descriptor takes the values
   */
  protected void mergeSuperclassAttributeBeanInfos(Class pClass,
                                                   BeanInfo pBeanInfo) {
    BeanDescriptor own = pBeanInfo.getBeanDescriptor();
    BeanDescriptor parent = superclassBeanInfo(pClass).getBeanDescriptor();
    for (Enumeration<String> names = parent.attributeNames(); names.hasMoreElements();) {
      String name = names.nextElement();
      own.setValue(name, parent.getValue(name));
    } // end of for
  } // end of mergeSuperclassAttributeBeanInfos()

  /**
   * Introspects the superclass of a class.
   *
   * @param pClass the class
   * @return the BeanInfo of its superclass
   */
  private static BeanInfo superclassBeanInfo(Class pClass) {
    try {
      return Introspector.getBeanInfo(pClass.getSuperclass());
    } catch (IntrospectionException e) {
      throw new IllegalStateException(e);
    } // end of catch
  } // end of superclassBeanInfo()

  /**
   * Joins the class's own descriptors with the superclass's whose key they
   * do not hold.
   *
   * @param pOwn the class's own descriptors, by key
   * @param pParent the superclass's descriptors
   * @param pKey gives the key of a descriptor
   * @return the merged descriptors
   */
  private static <T extends FeatureDescriptor> T[] merge(
      Map<String, ? extends T> pOwn, T[] pParent, Function<T, String> pKey) {
    List<T> merged = new ArrayList<>(pOwn.values());
    for (T descriptor : pParent) {
      if (!pOwn.containsKey(pKey.apply(descriptor)))
        merged.add(descriptor);
    } // end of for
    return merged.toArray(Arrays.copyOf(pParent, 0));
  } // end of merge()

} // end of class GeneratedBeanInfo
