package main.java.org.activity09;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Exercises on lists, sets and maps of food.
 */
public class ListSetMap {

	/**
	 * The foods in their order, without the removed ones.
	 */
	public List<String> foodList(String[] foods, String[] remove) {
		// Copied into an ArrayList because Arrays.asList has a fixed size and cannot have elements
		// removed.
		List<String> list = new ArrayList<>(Arrays.asList(foods));
		// removeAll drops every copy of each food in remove, not only the first.
		list.removeAll(Arrays.asList(remove));
		return list;
	}

	public Set<String> removeDuplicatesSet(String[] foods) {
		// LinkedHashSet keeps each food where it first occurs.
		return new LinkedHashSet<>(Arrays.asList(foods));
	}

	public Map<String, Integer> quantityMap() {
		// HashMap does not keep the order the entries were put in.
		Map<String, Integer> quantities = new HashMap<>();
		quantities.put("eggs", 10);
		quantities.put("candies", 8);
		quantities.put("fishes", 2);
		quantities.put("peanuts", 2);
		return quantities;
	}
}
