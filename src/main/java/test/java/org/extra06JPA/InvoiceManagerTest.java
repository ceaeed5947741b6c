/*
 * JUnit tests for InvoiceManager that store invoices with their items and read them back through
 * searchInvoice and searchItem, checking that ids, item counts, totals and items match what was
 * stored. One test builds data through the manager's create methods starting from cleared data.
 * The other builds entities by hand, with each item pointing at its invoice, and persists them one
 * at a time. Every getter value is read through the helpers at the end of the class, which call
 * each getter by its name through TestUtils.
 */
package test.java.org.extra06JPA;

import java.util.Set;

import main.java.org.extra06JPA.Invoice;
import main.java.org.extra06JPA.InvoiceManager;
import main.java.org.extra06JPA.Item;

import org.apache.log4j.Logger;
import org.junit.Assert;
import org.junit.Test;

import test.java.org.TestUtils;

public class InvoiceManagerTest {

    /**
     * Each test assigns its own manager, so either test can run alone or first.
     */
    static InvoiceManager im;
    /**
     * Used only to print the reloaded invoice at debug level and a final OK at info level.
     */
    private static Logger logger = Logger.getLogger(InvoiceManagerTest.class.getName());

    @Test
    public void testInvoiceToItem() {
        im = new InvoiceManager();
        // Clears stored data first, so invoice 1 and items 1 and 2 are the only such ids when the
        // searches below run.
        im.clearData();
        Invoice invoice1 = im.createInvoice(1);
        im.createInvoiceItem(invoice1, 1, "Name1", 1.1f, 1);
        im.createInvoiceItem(invoice1, 2, "Name2", 2.2f, 2);

        // Replaces the manager before any check, so the searches run through a different instance
        // from the one that created the data.
        im = new InvoiceManager();

        // check new data
        Assert.assertEquals((Integer) 1, getInvoiceId(invoice1));
        Assert.assertEquals((Integer) 2, getInvoiceItemNo(invoice1));
        // 5.5 equals the sum of price times count over both items, 1.1×1 + 2.2×2; the 0.1 delta
        // absorbs float rounding.
        Assert.assertEquals(5.5f, getInvoiceTotalAmount(invoice1), 0.1f);

        Invoice invoice11 = im.searchInvoice(1);
        Assert.assertEquals((Integer) 1, getInvoiceId(invoice11));
        Assert.assertEquals((Integer) 2, getInvoiceItemNo(invoice11));
        // Compares boxed Float objects with no delta, so the reloaded total must equal 5.5f
        // exactly.
        Assert.assertEquals((Float) 5.5f, getInvoiceTotalAmount(invoice11));
        Assert.assertEquals((Integer) 2, getInvoiceItemNo(invoice11));
        // Matching toString output ties the in-memory invoice to the reloaded one without relying
        // on Invoice.equals.
        Assert.assertEquals(invoice1.toString(), invoice11.toString());

        Item item11 = im.searchItem(1);
        Assert.assertEquals((Integer) 1, getItemId(item11));
        Assert.assertEquals("Name1", getItemName(item11));
        Assert.assertEquals((Float) 1.1f, getItemPrice(item11));
        Assert.assertEquals((Integer) 1, getItemCount(item11));

        Item item21 = im.searchItem(2);
        Assert.assertEquals((Integer) 2, getItemId(item21));
        Assert.assertEquals("Name2", getItemName(item21));
        Assert.assertEquals(2.2f, getItemPrice(item21), 0.1);
        Assert.assertEquals((Integer) 2, getItemCount(item21));

        logger.debug(invoice11);
        logger.info("OK");
    }

    @Test
    public void testItemToInvoice() {
        im = new InvoiceManager();
        // Data is not cleared here, so ids 2, 3 and 4 must not already be stored when this test
        // runs.
        Invoice invoice2 = new Invoice();
        invoice2.setId(2);
        im.persist(invoice2);
        Item item3 = new Item();
        item3.setId(3);
        item3.setName("Name3");
        item3.setPrice(3.3f);
        item3.setCount(3);
        // The link is set only on the item side, yet invoice 2 is expected below to report both
        // items.
        item3.setInvoice(invoice2);
        // Each item is persisted after invoice2, which it references.
        im.persist(item3);
        Item item4 = new Item();
        item4.setId(4);
        item4.setName("Name4");
        item4.setPrice(4.4f);
        item4.setCount(4);
        item4.setInvoice(invoice2);
        im.persist(item4);

        Invoice invoice21 = im.searchInvoice(2);
        Assert.assertEquals(getInvoiceId(invoice2), getInvoiceId(invoice21));
        Assert.assertEquals((Integer) 2, getInvoiceItemNo(invoice21));
        Assert.assertEquals(getInvoiceTotalAmount(invoice2), getInvoiceTotalAmount(invoice21));
        // Compares the item sets of the hand-built and the reloaded invoice, then checks the
        // invoices themselves for equality.
        Assert.assertEquals(getInvoiceItems(invoice2), getInvoiceItems(invoice21));
        Assert.assertEquals(invoice2.toString(), invoice21.toString());
        Assert.assertEquals(invoice2, invoice21);

        logger.debug(invoice21);
        logger.info("OK");
    }

    /**
     * Each getter below calls its named method by reflection and casts the result to that getter's
     * declared type.
     */
    Integer getInvoiceId(Invoice invoice) {
        return (Integer) TestUtils.invokeGetMethod(invoice, "main.java.org.extra06JPA.Invoice", "getId");
    }
    Integer getInvoiceItemNo(Invoice invoice) {
        return (Integer) TestUtils.invokeGetMethod(invoice, "main.java.org.extra06JPA.Invoice", "getItemNo");
    }

    Float getInvoiceTotalAmount(Invoice invoice) {
        return (Float) TestUtils.invokeGetMethod(invoice, "main.java.org.extra06JPA.Invoice", "getTotalAmount");
    }
    Set<Item> getInvoiceItems(Invoice invoice) {
        return (Set<Item>) TestUtils.invokeGetMethod(invoice, "main.java.org.extra06JPA.Invoice", "getItems");
    }

    Integer getItemId(Item item) {
        return (Integer) TestUtils.invokeGetMethod(item, "main.java.org.extra06JPA.Item", "getId");
    }
    String getItemName(Item item) {
        return (String) TestUtils.invokeGetMethod(item, "main.java.org.extra06JPA.Item", "getName");
    }
    Float getItemPrice(Item item) {
        return (Float) TestUtils.invokeGetMethod(item, "main.java.org.extra06JPA.Item", "getPrice");
    }
    Integer getItemCount(Item item) {
        return (Integer) TestUtils.invokeGetMethod(item, "main.java.org.extra06JPA.Item", "getCount");
    }
    Invoice getItemInvoice(Item item) {
        return (Invoice) TestUtils.invokeGetMethod(item, "main.java.org.extra06JPA.Item", "getInvoice");
    }
}
