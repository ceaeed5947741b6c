package main.java.org.extra06JPA;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Stores and finds invoices and their items. All managers work on the one persistence unit
 * "invoices", so one sees what another stored; each keeps its own EntityManager, so what it
 * stored it finds again as the same object.
 */
public class InvoiceManager {
	/**
	 * Built once when the class loads and shared by every manager.
	 */
	private static final EntityManagerFactory FACTORY = Persistence.createEntityManagerFactory("invoices");

	private final EntityManager em = FACTORY.createEntityManager();

	/**
	 * Deletes all items and invoices, and forgets the objects this manager holds.
	 */
	public void clearData() {
		em.getTransaction().begin();
		// Items go first because each names its invoice, which must not be deleted while items
		// still refer to it.
		em.createQuery("delete from Item").executeUpdate();
		em.createQuery("delete from Invoice").executeUpdate();
		em.getTransaction().commit();
		// Bulk deletes bypass the loaded objects, so clear drops the ones whose rows are now gone.
		em.clear();
	}

	/**
	 * Creates and stores an invoice with no items.
	 */
	public Invoice createInvoice(int id) {
		Invoice invoice = new Invoice();
		invoice.setId(id);
		persist(invoice);
		return invoice;
	}

	/**
	 * Creates an item on the invoice and stores it.
	 */
	public Item createInvoiceItem(Invoice invoice, int id, String name, float price, int count) {
		Item item = new Item();
		item.setId(id);
		item.setName(name);
		item.setPrice(price);
		item.setCount(count);
		item.setInvoice(invoice);
		// Only the item is persisted, so the invoice must already be stored, as createInvoice
		// does.
		persist(item);
		return item;
	}

	/**
	 * Stores the entity in a transaction of its own.
	 */
	public void persist(Object entity) {
		em.getTransaction().begin();
		em.persist(entity);
		em.getTransaction().commit();
	}

	public Invoice searchInvoice(int id) {
		// Null when no invoice has this id; one stored through this manager comes back as the same
		// object.
		return em.find(Invoice.class, id);
	}

	public Item searchItem(int id) {
		return em.find(Item.class, id);
	}
}
