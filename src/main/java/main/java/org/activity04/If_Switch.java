/*
 * Names a season from a weather and temperature pair that is kept from construction.
 */
package main.java.org.activity04;

/**
 * Tells the season from the weather and the temperature.
 */
public class If_Switch {
	private String weather;
	private String temperature;

	public If_Switch(String weather, String temperature) {
		this.weather = weather;
		this.temperature = temperature;
	}

	public String returnSeason() {
		// Matches both words joined by one space, case-sensitive; for example SNOWY and WARM give
		// SPRING, and any unlisted pair gives UNRECOGNISED.
		switch (weather + " " + temperature) {
		case "SNOWY COLD":
			return "WINTER";
		case "SUNNY WARM":
		case "SNOWY WARM":
			return "SPRING";
		case "SUNNY HOT":
			return "SUMMER";
		case "RAINY WARM":
			return "AUTUMN";
		default:
			return "UNRECOGNISED";
		}
	}
}
