/*
 * Copies field values from one object to another by reflection, walking the whole class hierarchy
 * of the source.
 */
package dk.torberel.app.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReflectionUtils {
 public static <T> void copyFields(T target, T src)
 {
  // Fields come from the source's runtime class, so the target must be that class or a subclass,
  // or set throws IllegalArgumentException.
  List<Field> fields = ReflectionUtils.getAllFields(src.getClass());
  if(fields == null)
   return;
  for(Field f: fields)
  {
   try {
    // Final and static fields are skipped. All others, private ones included, are copied by
    // reference, not deep-copied.
    if(Modifier.isFinal(f.getModifiers()) || Modifier.isStatic(f.getModifiers()))
    {
     continue;
    }
    f.setAccessible(true);
    f.set(target,f.get(src));
   } catch (IllegalAccessException e) {
    e.printStackTrace();
   }
  }
 }

 public static List<Field> getAllFields(Class clazz) {
  ArrayList<Field> fields = new ArrayList<>();
  // Subclass fields come before superclass fields; Object is included and adds no declared fields.
  do {
   Collections.addAll(fields, clazz.getDeclaredFields());
   clazz = clazz.getSuperclass();
  } while (clazz != null);
  return fields;
 }
}
