package main.java.org.activity05;

/**
 * A store of fuel in whole litres, with its price a litre.
 */
public class Fuel {
	private int totalAmount;
	private float price;

	public Fuel(int totalAmount) {
		this.totalAmount = totalAmount;
	}

	public int getTotalAmount() {
		return totalAmount;
	}

	public float getPrice() {
		return price;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	/**
	 * Takes up to the given litres out of the store and returns how many it gave.
	 */
	public int take(int amount) {
		// Never gives more than the store holds. Asking 30 litres of a store of 20 gives 20 and
		// leaves 0.
		int given = Math.min(amount, totalAmount);
		totalAmount -= given;
		return given;
	}

	@Override
	public String toString() {
		return "Total amount: " + totalAmount + "l price:" + price + "€/l";
	}
}
