-- Items of the order PARENT; PODM (" AND ...") may narrow them.
SELECT *
FROM OBJ_O
WHERE PARENT = '$PARENT$' $PODM$
ORDER BY _id
