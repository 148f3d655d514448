-- The labels of a purchase; PKS is an SQL list of label keys such as ('a','b').
SELECT *
FROM NAKUPY_LABEL
WHERE PK IN ($PKS$)
ORDER BY PORADIE, NAZOV COLLATE NOCASE
