-- Payment types offered for the order; IDS is an SQL list such as ('', '00011', '00012').
SELECT *
FROM TYPY_UHRADY
WHERE PK IN $IDS$
ORDER BY PORADIE, NAZOV
