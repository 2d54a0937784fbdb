// The place list the Mapbox Search stand-in answers from: city | country | latitude | longitude.
package com.mapbox.search

/**
 * Mapbox Search answers from its servers' worldwide data, but this stub knows only these 43
 * cities. Queries for other places, and reverse geocoding far from all of these cities, get empty
 * results.
 */
internal const val PLACES = """
Tokyo|Japan|35.6762|139.6503
Osaka|Japan|34.6937|135.5023
Kyoto|Japan|35.0116|135.7681
Seoul|South Korea|37.5665|126.9780
Beijing|China|39.9042|116.4074
Shanghai|China|31.2304|121.4737
Hong Kong|China|22.3193|114.1694
Macau|China|22.1987|113.5439
Taipei|Taiwan|25.0330|121.5654
Singapore|Singapore|1.3521|103.8198
Bangkok|Thailand|13.7563|100.5018
Kuala Lumpur|Malaysia|3.1390|101.6869
Jakarta|Indonesia|-6.2088|106.8456
Manila|Philippines|14.5995|120.9842
Mumbai|India|19.0760|72.8777
New Delhi|India|28.6139|77.2090
Dubai|United Arab Emirates|25.2048|55.2708
Istanbul|Turkey|41.0082|28.9784
Moscow|Russia|55.7558|37.6173
Berlin|Germany|52.5200|13.4050
Paris|France|48.8566|2.3522
London|United Kingdom|51.5074|-0.1278
Madrid|Spain|40.4168|-3.7038
Rome|Italy|41.9028|12.4964
Amsterdam|Netherlands|52.3676|4.9041
Cairo|Egypt|30.0444|31.2357
Lagos|Nigeria|6.5244|3.3792
Nairobi|Kenya|-1.2921|36.8219
Cape Town|South Africa|-33.9249|18.4241
Sydney|Australia|-33.8688|151.2093
Melbourne|Australia|-37.8136|144.9631
Auckland|New Zealand|-36.8485|174.7633
New York|United States|40.7128|-74.0060
Los Angeles|United States|34.0522|-118.2437
San Francisco|United States|37.7749|-122.4194
Chicago|United States|41.8781|-87.6298
Toronto|Canada|43.6532|-79.3832
Vancouver|Canada|49.2827|-123.1207
Mexico City|Mexico|19.4326|-99.1332
Sao Paulo|Brazil|-23.5505|-46.6333
Rio de Janeiro|Brazil|-22.9068|-43.1729
Buenos Aires|Argentina|-34.6037|-58.3816
Lima|Peru|-12.0464|-77.0428
"""
