[
 {
  "id": 1,
  "name": "Square Meter",
  "subName": "m²",
  "factor": 1.0,
  "value": 0.0,
  "checked": 1
 },
 {
  "id": 2,
  "name": "Square Kilometer",
  "subName": "km²",
  "factor": 1e-06,
  "value": 0.0,
  "checked": 1
 },
 {
  "id": 3,
  "name": "Hectare",
  "subName": "ha",
  "factor": 0.0001,
  "value": 0.0,
  "checked": 1
 },
 {
  "id": 4,
  "name": "Are",
  "subName": "",
  "factor": 0.01,
  "value": 0.0,
  "checked": 1
 },
 {
  "id": 5,
  "name": "Square Foot",
  "subName": "ft²",
  "factor": 10.763910416709722,
  "value": 0.0,
  "checked": 1
 },
 {
  "id": 6,
  "name": "Square Yard",
  "subName": "yd²",
  "factor": 1.1959900463010802,
  "value": 0.0,
  "checked": 1
 },
 {
  "id": 7,
  "name": "Acre",
  "subName": "ac",
  "factor": 0.0002471053814671653,
  "value": 0.0,
  "checked": 1
 },
 {
  "id": 8,
  "name": "Square Mile",
  "subName": "mi²",
  "factor": 3.861021585424458e-07,
  "value": 0.0,
  "checked": 1
 },
 {
  "id": 9,
  "name": "Square Inch",
  "subName": "in²",
  "factor": 1550.0031000062002,
  "value": 0.0,
  "checked": 1
 },
 {
  "id": 10,
  "name": "Pyeong",
  "subName": "평",
  "factor": 0.3025,
  "value": 0.0,
  "checked": 1
 },
 {
  "id": 11,
  "name": "Danbo",
  "subName": "단보",
  "factor": 0.0010083333333333333,
  "value": 0.0,
  "checked": 1
 },
 {
  "id": 12,
  "name": "Jeongbo",
  "subName": "정보",
  "factor": 0.00010083333333333334,
  "value": 0.0,
  "checked": 1
 }
]
