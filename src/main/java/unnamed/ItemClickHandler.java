package unnamed;

public interface ItemClickHandler extends ct0 {
    /**
     * Zero-argument click callback. categoryItem hands it to w71.y.
     */
    Object invoke();
}
