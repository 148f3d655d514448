-- Items of the wishlist PARENT_INNER; PODM (" AND ...") is the page's condition and ORDER its sort.
SELECT *
FROM WISHLIST_O
WHERE PARENT_INNER = '$PARENT_INNER$'
  AND DELETED = 0 $PODM$
ORDER BY $ORDER$
