/*
 * Checks OEntity's select string: the root "id" comes first, then "key.id as key" for each entry
 * in the order made, a sub-entry is listed by its own key, and an entry asked for twice appears
 * once.
 */
package kd.occ.occba.common.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

public class OEntityTest {

    @Test
    public void selectsIdOfEachEntryAndSubEntry() {
        OEntity bill = new OEntity();
        bill.getEntry("entry").getEntry("subentry");

        assertEquals("id,entry.id as entry,subentry.id as subentry", bill.getSimpleSelectedField());
    }

    @Test
    public void sameKeyGivesSameEntryAndIsSelectedOnce() {
        OEntity bill = new OEntity();

        assertSame(bill.getEntry("entry"), bill.getEntry("entry"));
        assertEquals("id,entry.id as entry", bill.getSimpleSelectedField());
    }
}
