package de.alvevik.ars.zemanta.suggest.markup;

public enum TargetType {
	RDF,
	WIKIPEDIA;
	
	/**
	 * Returns the constant for a type string of the service, or null for a kind that has none,
	 * since the service sends more kinds than these.
	 */
	public static TargetType forName(String name) {
		for (TargetType type : values()) {
			if (type.name().equalsIgnoreCase(name)) {
				return type;
			}
		}
		return null;
	}
}
