[
 {
  "name": "Square Meter",
  "subName": "m²",
  "value": "1 m² = 10.7639 ft² = 0.3025 pyeong",
  "note": "The SI unit of area, the base of every factor here."
 },
 {
  "name": "Hectare",
  "subName": "ha",
  "value": "1 ha = 10,000 m² = 2.4711 ac",
  "note": ""
 },
 {
  "name": "Are",
  "subName": "",
  "value": "1 a = 100 m²",
  "note": "One hundredth of a hectare."
 },
 {
  "name": "Acre",
  "subName": "ac",
  "value": "1 ac = 4,046.8564 m² = 43,560 ft²",
  "note": ""
 },
 {
  "name": "Square Mile",
  "subName": "mi²",
  "value": "1 mi² = 640 ac = 2.59 km²",
  "note": ""
 },
 {
  "name": "Pyeong",
  "subName": "평",
  "value": "1 pyeong = 400/121 m² ≈ 3.3058 m²",
  "note": "A traditional Korean unit of floor and land area."
 },
 {
  "name": "Danbo",
  "subName": "단보",
  "value": "1 danbo = 300 pyeong ≈ 991.74 m²",
  "note": "Used for farmland."
 },
 {
  "name": "Jeongbo",
  "subName": "정보",
  "value": "1 jeongbo = 3,000 pyeong ≈ 9,917.36 m²",
  "note": ""
 }
]
