-- Payment types offered for the order; IDS is an SQL list such as ('', '00011', '00012').
SELECT _id, PK, SKRATKA, NAZOV, IMG, MODIF, PORADIE, APK
FROM TYPY_UHRADY
WHERE PK IN $IDS$
ORDER BY PORADIE, NAZOV
