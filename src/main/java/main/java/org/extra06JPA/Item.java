package main.java.org.extra06JPA;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * One line of an invoice: a name, a unit price and a count.
 */
@Entity
public class Item {
	@Id
	private int id;
	private String name;
	private float price;
	private int count;

	/**
	 * The owning side: the invoice link is written from this field.
	 */
	@ManyToOne
	private Invoice invoice;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public float getPrice() {
		return price;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public Invoice getInvoice() {
		return invoice;
	}

	/**
	 * Puts the item on the invoice and adds it to the invoice's items, so the relation reads
	 * from either side.
	 */
	public void setInvoice(Invoice invoice) {
		this.invoice = invoice;
		// The invoice must not be null.
		invoice.getItems().add(this);
	}
}
