package main.java.org.extra06JPA;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;

/**
 * An invoice and the items on it. The items own the relation: each item names its invoice.
 */
@Entity
public class Invoice {
	@Id
	private int id;

	/**
	 * mappedBy: the link is stored from Item.invoice, so adding to this set alone stores nothing;
	 * use Item.setInvoice.
	 */
	@OneToMany(mappedBy = "invoice")
	private Set<Item> items = new HashSet<>();

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Set<Item> getItems() {
		return items;
	}

	public void setItems(Set<Item> items) {
		this.items = items;
	}

	/**
	 * The number of items on the invoice.
	 */
	public int getItemNo() {
		return items.size();
	}

	/**
	 * The sum of price times count over the items, computed in float.
	 */
	public float getTotalAmount() {
		// An invoice with no items totals 0; products and the sum are float, so they can round.
		float total = 0;
		for (Item item : items) {
			total += item.getPrice() * item.getCount();
		}
		return total;
	}

	/**
	 * The id, the number of items and the total; not the items, whose order may differ between
	 * two sets holding the same items.
	 */
	@Override
	public String toString() {
		return "Invoice [id=" + id + ", itemNo=" + getItemNo() + ", totalAmount=" + getTotalAmount() + "]";
	}
}
