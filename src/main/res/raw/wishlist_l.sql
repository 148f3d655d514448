-- Wishlists with their owner's name and picture and the number of items; PODM (" AND ...") picks
-- the user's own lists or the others'.
SELECT l.*,
       (SELECT u.NAZOV FROM USER u WHERE u.RID_V = l.ZODPOVEDNY LIMIT 1) AS zodpovednyName,
       (SELECT u.IMG FROM USER u WHERE u.RID_V = l.ZODPOVEDNY LIMIT 1) AS zodpovednyImg,
       (SELECT COUNT(*) FROM WISHLIST_O o WHERE o.PARENT_INNER = l.PK_INNER AND o.DELETED = 0) AS itemsCount
FROM WISHLIST_L l
WHERE l.DELETED = 0 $PODM$
ORDER BY l.PORADIE, l.NAZOV COLLATE NOCASE
