function bridge() { return 1; }
