-- Shopping lists with their counters; PODM (" AND ...", names the list l) is the tab or group filter.
SELECT l.*,
       (SELECT COUNT(*) FROM NZ_O o WHERE o.PARENT_INNER = l.PK_INNER AND o.DELETED = 0 AND o.NAKUPIT = 1) AS count_nakupit,
       (SELECT COUNT(*) FROM NZ_O o WHERE o.PARENT_INNER = l.PK_INNER AND o.DELETED = 0 AND o.FAV = 1) AS count_fav,
       (SELECT COUNT(*) FROM NZ_O o WHERE o.PARENT_INNER = l.PK_INNER AND o.DELETED = 0 AND o.NAKUPIT = 1) AS ITEMS,
       (CASE WHEN EXISTS (SELECT 1 FROM NZ_O o
                          WHERE o.PARENT_INNER = l.PK_INNER AND o.DELETED = 0 AND o.NAKUPIT = 1 AND o.URGENT = 1)
             THEN 1 ELSE 0 END) AS has_urgent,
       grp.TYP AS groupType,
       (CASE WHEN l.RID_V_INNER IS NULL THEN 1 ELSE 0 END) AS typePrivate,
       (CASE WHEN grp.TYP IN ('SHOPINO-GRP-FIRMA', 'SHOPINO-GRP-RES') THEN 1 ELSE 0 END) AS typeWork,
       (CASE WHEN grp.PK_INNER IS NOT NULL THEN 1 ELSE 0 END) AS typeGroup,
       (CASE WHEN l.JEDNORAZOVY = 1 THEN 1 ELSE 0 END) AS typeOneTime
FROM NZ_L l
LEFT JOIN GROUPS_L grp ON grp.PK_INNER = l.RID_V_INNER
WHERE l.DELETED = 0 $PODM$
ORDER BY l.PORADIE, l.NAZOV COLLATE NOCASE
