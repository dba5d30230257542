/*
 * Writes a BalanceServiceParam into memory with Java serialization, reads it back, and checks that
 * the entity key, both bills, the dimension config list and the params map come through.
 */
package kd.occ.occba.common.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;

public class BalanceServiceParamTest {

    @Test
    public void survivesSerializationWithBillsAndParams() throws Exception {
        BalanceServiceParam param = new BalanceServiceParam();
        param.setEntityKey("saleorder");
        // Each element is written along with the param, so it must be serializable or writeObject
        // throws NotSerializableException.
        param.setBills(new DynamicObject[] {new DynamicObject(), new DynamicObject()});
        param.getBalDimConfigLst().add(new DynamicObject());
        param.getParams().put("operate", "audit");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(param);
        }
        BalanceServiceParam copy;
        // The try block above has already closed the output stream, so every buffered byte of the
        // object is in the array read here.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            copy = (BalanceServiceParam) in.readObject();
        }

        assertEquals("saleorder", copy.getEntityKey());
        assertEquals(2, copy.getBills().length);
        assertEquals(1, copy.getBalDimConfigLst().size());
        assertEquals("audit", copy.getParams().get("operate"));
    }
}
