/*
 * Checks that every id in R's nested classes has 0x7f as its top byte, shares its upper 16 bits
 * with its class's first field, and occurs only once across all classes.
 */
package com.ralnerex.science11241;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsCarryPackageOneTypeByteEachAndNeverRepeat() throws Exception {
    Set<Integer> typeBytes = new HashSet<>();
    Set<Integer> seen = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getDeclaredFields();
      // The shift keeps the package byte with the type byte, so 0x7f020001 yields 0x7f02.
      int typeByte = fields[0].getInt(null) >>> 16;
      assertTrue(type.getSimpleName() + " shares its type", typeBytes.add(typeByte));
      for (Field field : fields) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, id >>> 24);
        assertEquals(name, typeByte, id >>> 16);
        // A repeated id, even from another class, makes add return false.
        assertTrue(name + " repeats", seen.add(id));
      }
    }
  }
}
